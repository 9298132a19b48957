package com.braririo.old_core.newApp.presentation.activities

import androidx.appcompat.app.AppCompatActivity

/** Root of the activities of the new screens. */
abstract class AbsActivity : AppCompatActivity()
