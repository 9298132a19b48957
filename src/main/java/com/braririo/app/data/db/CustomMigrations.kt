/*
 * Chooses the Room Migration for each one-version step of the app database, keyed on the version
 * being reached rather than the version being left. buildCustomMigration adds one to the starting
 * version and checks the result against a fixed table. Early steps go to the subclass's
 * buildLegacyMigration. Mapped steps return a shared companion Migration that runs the SQL list
 * from the QueryMigrations entry of the same name. Every other step gets an empty Migration from
 * migrationNotFound, which logs an error only when the step goes past
 * DatabaseVersion.DATABASE_VERSION.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.data.db.CoreAbsMigrations

/**
 * The literal 177 passed to the base constructor is the same number as
 * DatabaseVersion.DATABASE_VERSION, which migrationNotFound uses as its limit for logging. The
 * class is abstract because subclasses must supply buildLegacyMigration.
 */
abstract class CustomMigrations : CoreAbsMigrations(177) {

    /**
     * Returns exactly one Migration for the step from dbVersion to dbVersion + 1. The when clauses
     * are tested from top to bottom and the first match wins, so the order of the entries matters
     * wherever two of them could yield the same number.
     */
    override fun buildCustomMigration(dbVersion: Int): Migration {
        val nextDbVersion = dbVersion + 1
        return when (nextDbVersion) {
            in 1..9 -> buildLegacyMigration(dbVersion)
            // Matching on the constant's own endVersion keeps this case tied to the version
            // declared in the object. For example, dbVersion 9 gives 10, which equals
            // MIGRATION_9_10.endVersion.
            MIGRATION_9_10.endVersion -> MIGRATION_9_10
            MIGRATION_10_11.endVersion -> MIGRATION_10_11
            MIGRATION_11_12.endVersion -> MIGRATION_11_12
            MIGRATION_12_13.endVersion -> MIGRATION_12_13
            MIGRATION_13_14.endVersion -> MIGRATION_13_14
            // MIGRATION_15_16 starts at 15, so this clause catches dbVersion 14 (the step from 14
            // to 15) and sends it to the legacy builder. The next clause then catches dbVersion
            // 15.
            MIGRATION_15_16.startVersion -> buildLegacyMigration(dbVersion)
            MIGRATION_15_16.endVersion -> MIGRATION_15_16

            // This case uses the literal 22 instead of an endVersion, but the value is the same,
            // because MIGRATION_21_22 is declared as Migration(21, 22). Next versions 17 to 21
            // have no clause here and fall through to else.
            22 -> MIGRATION_21_22
            MIGRATION_22_23.endVersion -> MIGRATION_22_23
            MIGRATION_23_100.endVersion -> MIGRATION_23_100
            MIGRATION_100_101.endVersion -> MIGRATION_100_101
            MIGRATION_101_102.endVersion -> MIGRATION_101_102
            MIGRATION_102_103.endVersion -> MIGRATION_102_103
            MIGRATION_103_104.endVersion -> MIGRATION_103_104
            MIGRATION_104_105.endVersion -> MIGRATION_104_105
            MIGRATION_106_107.endVersion -> MIGRATION_106_107
            MIGRATION_107_108.endVersion -> MIGRATION_107_108
            MIGRATION_126_127.endVersion -> MIGRATION_126_127
            MIGRATION_129_130.endVersion -> MIGRATION_129_130
            MIGRATION_132_133.endVersion -> MIGRATION_132_133
            MIGRATION_135_136.endVersion -> MIGRATION_135_136
            MIGRATION_139_140.endVersion -> MIGRATION_139_140
            MIGRATION_145_146.endVersion -> MIGRATION_145_146
            MIGRATION_147_148.endVersion -> MIGRATION_147_148
            MIGRATION_150_151.endVersion -> MIGRATION_150_151
            MIGRATION_151_152.endVersion -> MIGRATION_151_152
            MIGRATION_152_153.endVersion -> MIGRATION_152_153
            MIGRATION_154_155.endVersion -> MIGRATION_154_155
            MIGRATION_155_156.endVersion -> MIGRATION_155_156
            MIGRATION_170_171.endVersion -> MIGRATION_170_171
            // This is the last mapped step. Next versions 176 and 177 fall through to else and
            // become empty steps without logging, while 178 and above are also logged.
            MIGRATION_174_175.endVersion -> MIGRATION_174_175

            else -> migrationNotFound(dbVersion, nextDbVersion)
        }
    }

    /**
     * Never returns null and never throws for a missing step. It hands back a Migration that runs
     * no SQL, so the version still moves forward by exactly one.
     */
    private fun migrationNotFound(dbVersion: Int, nextDbVersion: Int): Migration {
        // Only targets above 177 are reported. A gap at or below the current version, such as 16
        // to 17, quietly becomes an empty step.
        if (nextDbVersion > DatabaseVersion.DATABASE_VERSION) {
            logger.setCustomKey("migrationNotFound", nextDbVersion)
            // The Throwable is created only to be logged, not thrown. Execution therefore goes on
            // to return the empty Migration even for a version beyond the current one, for example
            // 177 to 178.
            logger.e(Throwable("Migration not found with database version $nextDbVersion"))
        }

        // The start and end versions here are always exactly one apart, matching the single step
        // that buildCustomMigration was asked for.
        return object : Migration(dbVersion, nextDbVersion) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No queries to run for this version step
            }
        }
    }

    /**
     * Receives the version being upgraded from. It is called only when the next version is 1 to 9
     * or is 15.
     */
    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * Each private val here is created once and shared by all instances. Its migrate fetches the
     * statement list from the matching QueryMigrations entry and runs the statements one at a
     * time, in list order, on the database it is given.
     */
    companion object {
        /**
         * execSQL takes a single statement per call, which is why the list is run with forEach. If
         * a statement throws, the exception leaves migrate and the rest of the list is not run.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_9_10.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_10_11.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_11_12.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_12_13.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_13_14.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_15_16.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_21_22.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_22_23.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        /**
         * Unlike the other entries, this Migration spans more than one version in a single object,
         * going from 23 straight to 100.
         */
        private val MIGRATION_23_100 = object : Migration(23, 100) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_23_100.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_100_101 = object : Migration(100, 101) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_100_101.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_101_102 = object : Migration(101, 102) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_101_102.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_102_103 = object : Migration(102, 103) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_102_103.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_103_104 = object : Migration(103, 104) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_103_104.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_104_105 = object : Migration(104, 105) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_104_105.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_106_107 = object : Migration(106, 107) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_106_107.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_107_108 = object : Migration(107, 108) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_107_108.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_126_127 = object : Migration(126, 127) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_126_127.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_129_130 = object : Migration(129, 130) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_129_130.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_132_133 = object : Migration(132, 133) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_132_133.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_135_136 = object : Migration(135, 136) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_135_136.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_139_140 = object : Migration(139, 140) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_139_140.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_145_146 = object : Migration(145, 146) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_145_146.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_147_148 = object : Migration(147, 148) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_147_148.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_150_151 = object : Migration(150, 151) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_150_151.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_151_152 = object : Migration(151, 152) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_151_152.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_152_153 = object : Migration(152, 153) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_152_153.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_154_155 = object : Migration(154, 155) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_154_155.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_155_156 = object : Migration(155, 156) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_155_156.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        private val MIGRATION_170_171 = object : Migration(170, 171) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_170_171.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }

        /**
         * This is the highest declared step. Any step after 175, up to and beyond
         * DATABASE_VERSION, comes from migrationNotFound as an empty Migration.
         */
        private val MIGRATION_174_175 = object : Migration(174, 175) {
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_174_175.prepareQueries()
                    .forEach { query -> database.execSQL(query) }
            }
        }
    }
}
