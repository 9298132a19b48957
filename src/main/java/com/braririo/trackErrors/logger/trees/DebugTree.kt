/*
 * Extends Timber's debug tree so each log tag also carries the calling method name and line
 * number.
 */
package com.braririo.trackErrors.logger.trees

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
        /**
         * Example output: "[C:MainActivity] [M:onCreate] [L:42]", where C is Timber's default
         * class-based tag.
         */
        override fun createStackElementTag(element: StackTraceElement): String =
            String.format(
                "[C:%s] [M:%s] [L:%s]",
                super.createStackElementTag(element),
                element.methodName,
                element.lineNumber,
            )
}
