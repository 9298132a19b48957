/*
 * Empty marker interface for repositories; it declares no members.
 */
package com.braririo.core_base.data.repositories

interface BaseRepository
