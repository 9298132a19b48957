/*
 * Converts both ways between database and domain models; moreInfo carries optional non-null
 * values.
 */
package com.braririo.core_base.data.mappers

interface OldCoreBaseDbToDomainMapper<DB, DOMAIN> {
    fun mapFromDbToDomain(dbModel: DB, moreInfo: Map<String, Any> = emptyMap()): DOMAIN

    fun mapFromDomainToDb(domainModel: DOMAIN, moreInfo: Map<String, Any> = emptyMap()): DB
}
