package com.braririo.old_core.app.data.models

import java.io.Serializable

/**
 * Base of the old core models; they travel in intents and bundles as Serializable.
 */
abstract class CoreBaseModel : Serializable
