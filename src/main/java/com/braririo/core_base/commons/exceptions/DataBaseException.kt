/*
 * Database failure exception whose message joins the cause, the entity name, the reason text and
 * any extra details.
 */
package com.braririo.core_base.commons.exceptions

/**
 * With only an entity given, the message starts with "null" because the cause is null, then uses
 * the GET_ENTITY text and ends with empty extra info.
 */
data class DataBaseException(
    private val entity: String,
    private val reason: DataBaseReason = DataBaseReason.GET_ENTITY,
    private val exception: Throwable? = null,
    private val moreInfo: String = ""
) : Exception("$exception\n\nDatabase error with entity: $entity - ${reason.msg}. $moreInfo") {

    enum class DataBaseReason(val msg: String) {
        GET_ENTITY("Error GETTING this entity from database"),
        INSERT_ENTITY("Error INSERTING this entity from database"),
        UPDATE_ENTITY("Error UPDATING this entity from database"),
        DELETE_ENTITY("Error DELETING this entity from database"),
        DELETE_ALL_DATABASE("Error DELETING all database"),
        ENTITY_NOT_FOUND("Entity not found in database"),
    }
}
