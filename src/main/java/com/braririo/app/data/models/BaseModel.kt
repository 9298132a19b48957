/*
 * An empty abstract base type; it adds no state or behaviour.
 */
package com.braririo.app.data.models

abstract class BaseModel
