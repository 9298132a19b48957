/*
 * Abstract base type for repositories; it declares no members.
 */
package com.braririo.app.domain.repositories

abstract class BaseRepository
