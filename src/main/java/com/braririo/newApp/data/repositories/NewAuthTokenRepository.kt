/*
 * Type of the auth token repository; it declares no members.
 */
package com.braririo.newApp.data.repositories

interface NewAuthTokenRepository
