/*
 * Supplies Room with one Migration per single version step, chosen by the version being upgraded
 * to. Only two steps carry real work. The step to version 3 overwrites the options JSON of one
 * menu_page row in each of five languages. The step to version 15 runs the statements that
 * QueryMigrations.updateDomain builds from an old and a new host. Every other step gets a
 * migration that leaves the database as it is, so a chain of upgrades can pass through unlisted
 * versions without stopping.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Overrides only buildLegacyMigration from CustomMigrations and keeps no state of its own, so each
 * call depends only on its argument.
 */
class LegacyMigrations : CustomMigrations() {

    /**
     * Returns a migration for exactly one step, dbVersion to dbVersion + 1. For example, dbVersion
     * 2 gives MIGRATION_2_3, dbVersion 14 gives MIGRATION_14_15, and dbVersion 5 gives a new empty
     * Migration(5, 6). The shared objects are returned as the same instance on every call, while
     * the empty case builds a fresh object each time.
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The branches are keyed on the target version, not the source. A new entry needs a label
        // equal to the endVersion of the object it returns, or Room would be handed a migration
        // whose range differs from the one asked for.
        return when (dbVersion + 1) {
            // Upgrading from 2 lands here because 2 + 1 = 3.
            3 -> MIGRATION_2_3
            // Upgrading from 14 lands here because 14 + 1 = 15.
            15 -> MIGRATION_14_15
            else -> object : Migration(dbVersion, dbVersion + 1) {
                // An empty body means this step runs no SQL and leaves all tables and rows as they
                // are.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        }
    }

    /**
     * These migrations are private, so they can only be reached through buildLegacyMigration. Each
     * one is created once and reused.
     */
    companion object {
        /**
         * Replaces the whole options column for five rows, and does not merge with the old value.
         * Running it again would write the same text again.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Each UPDATE selects one row by slug and language together. If no row matches, it
            // changes nothing and raises no error. All five arrays list the same eight ids (806,
            // 807, 808, 809, 811, 805, 810, 790) in the same positions. Only titles and slugs
            // differ between them, and id 790 keeps the same title and an empty iconClass in every
            // language.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The JSON sits inside a single-quoted SQL literal, so the double quotes inside it
                // need no escaping. The \n escapes are Kotlin newlines that end up in the stored
                // text. A title containing an apostrophe would end the literal early unless it
                // were doubled. In the WHERE clause, SQLite reads "slug" and "language" as
                // columns, and it reads "en" as a string because no column has that name.
                database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"806\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Travel Advice\",\n        \"shortTitle\": \"Travel Advice\",\n        \"slug\": \"travel-advice\",\n        \"options\": null\n      },\n      {\n        \"id\": \"807\",\n        \"order\": \"60\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Language\",\n        \"shortTitle\": \"Language\",\n        \"slug\": \"language\",\n        \"options\": null\n      },\n      {\n        \"id\": \"808\",\n        \"order\": \"70\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prices\",\n        \"shortTitle\": \"Prices\",\n        \"slug\": \"prices\",\n        \"options\": null\n      },\n      {\n        \"id\": \"809\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Public Holidays\",\n        \"shortTitle\": \"Public Holidays\",\n        \"slug\": \"public-holidays\",\n        \"options\": null\n      },\n      {\n        \"id\": \"811\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Climate\",\n        \"shortTitle\": \"Climate\",\n        \"slug\": \"climate\",\n        \"options\": null\n      },\n      {\n        \"id\": \"805\",\n        \"order\": \"90\",\n        \"iconClass\": \"a-icon--euro\",\n        \"title\": \"Currency\",\n        \"shortTitle\": \"Currency\",\n        \"slug\": \"currency\",\n        \"options\": null\n      },\n      {\n        \"id\": \"810\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"History\",\n        \"shortTitle\": \"History\",\n        \"slug\": \"history\",\n        \"options\": null\n      },\n      {\n        \"id\": \"790\",\n        \"order\": \"55\",\n        \"iconClass\": \"\",\n        \"title\": \"Budapest Card\",\n        \"shortTitle\": \"Budapest Card\",\n        \"slug\": \"budapest-card\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"general-information\" AND \"language\"=\"en\";")
                // This is the same array for the Spanish row with slug informacion-general.
                // Accented titles are written as literal characters and stored as text.
                database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"806\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentación necesaria\",\n        \"shortTitle\": \"Documentación necesaria\",\n        \"slug\": \"documentacion\",\n        \"options\": null\n      },\n      {\n        \"id\": \"807\",\n        \"order\": \"60\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Idioma\",\n        \"shortTitle\": \"Idioma\",\n        \"slug\": \"idioma\",\n        \"options\": null\n      },\n      {\n        \"id\": \"808\",\n        \"order\": \"70\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Precios\",\n        \"shortTitle\": \"Precios\",\n        \"slug\": \"precios\",\n        \"options\": null\n      },\n      {\n        \"id\": \"809\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Días festivos\",\n        \"shortTitle\": \"Días festivos\",\n        \"slug\": \"dias-festivos\",\n        \"options\": null\n      },\n      {\n        \"id\": \"811\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"El tiempo\",\n        \"shortTitle\": \"El tiempo\",\n        \"slug\": \"el-tiempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"805\",\n        \"order\": \"90\",\n        \"iconClass\": \"a-icon--euro\",\n        \"title\": \"Moneda\",\n        \"shortTitle\": \"Moneda\",\n        \"slug\": \"moneda\",\n        \"options\": null\n      },\n      {\n        \"id\": \"810\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Historia\",\n        \"shortTitle\": \"Historia\",\n        \"slug\": \"historia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"790\",\n        \"order\": \"55\",\n        \"iconClass\": \"\",\n        \"title\": \"Budapest Card\",\n        \"shortTitle\": \"Budapest Card\",\n        \"slug\": \"budapest-card\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informacion-general\" AND \"language\"=\"es\";")
                // This is the French row. Its key is the slug informations-pratiques, not a
                // translation of general-information, so it has to match the slug already stored
                // for that row.
                database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"806\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentation nécessaire\",\n        \"shortTitle\": \"Documentation nécessaire\",\n        \"slug\": \"documentation\",\n        \"options\": null\n      },\n      {\n        \"id\": \"807\",\n        \"order\": \"60\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Langue\",\n        \"shortTitle\": \"Langue\",\n        \"slug\": \"langue\",\n        \"options\": null\n      },\n      {\n        \"id\": \"808\",\n        \"order\": \"70\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prix\",\n        \"shortTitle\": \"Prix\",\n        \"slug\": \"prix\",\n        \"options\": null\n      },\n      {\n        \"id\": \"809\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Jours fériés\",\n        \"shortTitle\": \"Jours fériés\",\n        \"slug\": \"jours-feries\",\n        \"options\": null\n      },\n      {\n        \"id\": \"811\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Le temps\",\n        \"shortTitle\": \"Le temps\",\n        \"slug\": \"le-temps\",\n        \"options\": null\n      },\n      {\n        \"id\": \"805\",\n        \"order\": \"90\",\n        \"iconClass\": \"a-icon--euro\",\n        \"title\": \"Monnaie\",\n        \"shortTitle\": \"Monnaie\",\n        \"slug\": \"monnaie\",\n        \"options\": null\n      },\n      {\n        \"id\": \"810\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Histoire\",\n        \"shortTitle\": \"Histoire\",\n        \"slug\": \"histoire\",\n        \"options\": null\n      },\n      {\n        \"id\": \"790\",\n        \"order\": \"55\",\n        \"iconClass\": \"\",\n        \"title\": \"Budapest Card\",\n        \"shortTitle\": \"Budapest Card\",\n        \"slug\": \"budapest-card\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informations-pratiques\" AND \"language\"=\"fr\";")
                // This is the Italian row, matched on informazioni-generali with language it. The
                // order values are strings here too, as in every other array.
                database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"806\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentazione necessaria\",\n        \"shortTitle\": \"Documentazione necessaria\",\n        \"slug\": \"documentazione-necessaria\",\n        \"options\": null\n      },\n      {\n        \"id\": \"807\",\n        \"order\": \"60\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Lingua\",\n        \"shortTitle\": \"Lingua\",\n        \"slug\": \"lingua\",\n        \"options\": null\n      },\n      {\n        \"id\": \"808\",\n        \"order\": \"70\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prezzi\",\n        \"shortTitle\": \"Prezzi\",\n        \"slug\": \"prezzi\",\n        \"options\": null\n      },\n      {\n        \"id\": \"809\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Giorni festivi\",\n        \"shortTitle\": \"Giorni festivi\",\n        \"slug\": \"giorni-festivi\",\n        \"options\": null\n      },\n      {\n        \"id\": \"811\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Il tempo\",\n        \"shortTitle\": \"Il tempo\",\n        \"slug\": \"il-tempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"805\",\n        \"order\": \"90\",\n        \"iconClass\": \"a-icon--euro\",\n        \"title\": \"Valuta\",\n        \"shortTitle\": \"Valuta\",\n        \"slug\": \"valuta\",\n        \"options\": null\n      },\n      {\n        \"id\": \"810\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Storia\",\n        \"shortTitle\": \"Storia\",\n        \"slug\": \"storia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"790\",\n        \"order\": \"55\",\n        \"iconClass\": \"\",\n        \"title\": \"Budapest Card\",\n        \"shortTitle\": \"Budapest Card\",\n        \"slug\": \"budapest-card\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informazioni-generali\" AND \"language\"=\"it\";")
                // This is the Portuguese row, matched on informacao-geral with language pt. It is
                // the last of the five statements; they run in sequence, and an exception from any
                // of them leaves migrate.
                database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"806\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentação necessária\",\n        \"shortTitle\": \"Documentação necessária\",\n        \"slug\": \"documentos\",\n        \"options\": null\n      },\n      {\n        \"id\": \"807\",\n        \"order\": \"60\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Idioma\",\n        \"shortTitle\": \"Idioma\",\n        \"slug\": \"idioma\",\n        \"options\": null\n      },\n      {\n        \"id\": \"808\",\n        \"order\": \"70\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Preços\",\n        \"shortTitle\": \"Preços\",\n        \"slug\": \"precos\",\n        \"options\": null\n      },\n      {\n        \"id\": \"809\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Feriados\",\n        \"shortTitle\": \"Feriados\",\n        \"slug\": \"feriados\",\n        \"options\": null\n      },\n      {\n        \"id\": \"811\",\n        \"order\": \"80\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Tempo\",\n        \"shortTitle\": \"Tempo\",\n        \"slug\": \"tempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"805\",\n        \"order\": \"90\",\n        \"iconClass\": \"a-icon--euro\",\n        \"title\": \"Moeda\",\n        \"shortTitle\": \"Moeda\",\n        \"slug\": \"moeda\",\n        \"options\": null\n      },\n      {\n        \"id\": \"810\",\n        \"order\": \"50\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"História\",\n        \"shortTitle\": \"História\",\n        \"slug\": \"historia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"790\",\n        \"order\": \"55\",\n        \"iconClass\": \"\",\n        \"title\": \"Budapest Card\",\n        \"shortTitle\": \"Budapest Card\",\n        \"slug\": \"budapest-card\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informacao-geral\" AND \"language\"=\"pt\";")
            }
        }

        /**
         * This migration does no schema work. Its only effect comes from the statements produced
         * for the domain change.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The statements from updateDomain are run in the order it yields them, each
                // through execSQL on the same database. An exception from any statement stops the
                // rest and passes out of migrate.
                QueryMigrations.updateDomain("old-city-guide.example", "city-guide.example").forEach(database::execSQL)
            }
        }
    }
}
