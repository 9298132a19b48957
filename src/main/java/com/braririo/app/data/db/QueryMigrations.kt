package com.braririo.app.data.db

import com.braririo.old_core.app.data.db.CoreAbsCustomMigrationModel

/**
 * The statements of the custom migration steps. The sources hold the steps but not their SQL, so
 * each step here has no statement: an upgrade through it keeps the tables as they are, and Room's
 * schema check on open tells when a step would have had to change them.
 */
object QueryMigrations {

    val MIGRATION_9_10 = step(9, 10)
    val MIGRATION_10_11 = step(10, 11)
    val MIGRATION_11_12 = step(11, 12)
    val MIGRATION_12_13 = step(12, 13)
    val MIGRATION_13_14 = step(13, 14)
    val MIGRATION_15_16 = step(15, 16)
    val MIGRATION_21_22 = step(21, 22)
    val MIGRATION_22_23 = step(22, 23)
    val MIGRATION_23_100 = step(23, 100)
    val MIGRATION_100_101 = step(100, 101)
    val MIGRATION_101_102 = step(101, 102)
    val MIGRATION_102_103 = step(102, 103)
    val MIGRATION_103_104 = step(103, 104)
    val MIGRATION_104_105 = step(104, 105)
    val MIGRATION_106_107 = step(106, 107)
    val MIGRATION_107_108 = step(107, 108)
    val MIGRATION_126_127 = step(126, 127)
    val MIGRATION_129_130 = step(129, 130)
    val MIGRATION_132_133 = step(132, 133)
    val MIGRATION_135_136 = step(135, 136)
    val MIGRATION_139_140 = step(139, 140)
    val MIGRATION_145_146 = step(145, 146)
    val MIGRATION_147_148 = step(147, 148)
    val MIGRATION_150_151 = step(150, 151)
    val MIGRATION_151_152 = step(151, 152)
    val MIGRATION_152_153 = step(152, 153)
    val MIGRATION_154_155 = step(154, 155)
    val MIGRATION_155_156 = step(155, 156)
    val MIGRATION_170_171 = step(170, 171)
    val MIGRATION_174_175 = step(174, 175)

    /** The statements that move stored links from [oldDomain] to [newDomain]: none are known. */
    fun updateDomain(oldDomain: String, newDomain: String): List<String> = emptyList()

    private fun step(startVersion: Int, endVersion: Int) =
        object : CoreAbsCustomMigrationModel(startVersion, endVersion) {
            override fun prepareQueries(): List<String> = emptyList()
        }
}
