/*
 * The abstract class lists the four DAOs, and LearnDatabase_Impl makes each of them once, on first
 * use. It builds the schema from TABLES, whose names also drive invalidation tracking, dropping
 * and clearing, so a table added there is handled everywhere.
 */
package app.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import converters.Converters
import converters.TypeConverters

/**
 * The learning content kept on the device. Room's builder creates LearnDatabase_Impl, written in
 * the shape Room generates, beside the DAO impls.
 */
abstract class LearnDatabase : RoomDatabase() {
    abstract fun pathwayDao(): PathwayDao
    abstract fun courseDao(): CourseDao
    abstract fun exerciseDao(): ExerciseDao
    abstract fun userCurrentStudyDao(): UserCurrentStudyDao
}

/**
 * Room.databaseBuilder looks this class up by the abstract class's name plus _Impl, so the name
 * must match.
 */
class LearnDatabase_Impl : LearnDatabase() {
    /**
     * lazy makes each DAO once, on its first call, and shares it afterwards.
     */
    private val pathwayDao by lazy { PathwayDaoImpl(this) }
    private val courseDao by lazy { CourseDaoImpl(this) }
    private val exerciseDao by lazy { ExerciseDaoImpl(this) }
    private val userCurrentStudyDao by lazy { UserCurrentStudyDaoImpl(this) }

    override fun pathwayDao(): PathwayDao = pathwayDao
    override fun courseDao(): CourseDao = courseDao
    override fun exerciseDao(): ExerciseDao = exerciseDao
    override fun userCurrentStudyDao(): UserCurrentStudyDao = userCurrentStudyDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 1 is the schema version. RoomOpenHelper records IDENTITY_HASH in a new file and compares
        // it on later opens, so a schema change here needs a new hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // IF NOT EXISTS lets creation run over tables that are already present.
            override fun createAllTables(db: SupportSQLiteDatabase) =
                TABLES.forEach { (table, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)") }

            override fun dropAllTables(db: SupportSQLiteDatabase) =
                TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Kept for RoomDatabase on every open, before the tracker sets itself up on the
                // same database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build())
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES.keys.toTypedArray())

    override fun clearAllTables() = runInTransaction {
        // Runs in one transaction, so an error rolls back every delete; the tables themselves
        // remain.
        TABLES.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    /** The converters each DAO asks Room for; Room hands them the instances the builder was given. */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        CourseDao::class.java to listOf(Converters::class.java),
        ExerciseDao::class.java to listOf(TypeConverters::class.java),
        PathwayDao::class.java to listOf(TypeConverters::class.java),
    )

    /**
     * TABLES keeps insertion order, so tables are created, tracked and cleared in the order
     * listed. The key of course_exercise is (id, lang), so one exercise id can be stored once per
     * language.
     */
    private companion object {
        const val IDENTITY_HASH = "learn-content-1"

        /** The columns in the order the DAOs' inserts list them. */
        val TABLES = mapOf(
            "pathway" to "`code` TEXT, `createdAt` TEXT, `description` TEXT, `id` INTEGER NOT NULL, `name` TEXT, " +
                "`logo` TEXT, `supportedLanguages` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "pathway_course" to "`id` TEXT NOT NULL, `name` TEXT, `pathwayId` INTEGER, `shortDescription` TEXT, " +
                "`supportedLanguages` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "course_exercise" to "`content` TEXT, `courseId` TEXT, `id` TEXT NOT NULL, `name` TEXT, `lang` TEXT NOT NULL, " +
                "`courseName` TEXT, `exerciseProgress` TEXT, PRIMARY KEY(`id`, `lang`)",
            "user_current_study" to "`courseId` TEXT NOT NULL, `exerciseId` TEXT, PRIMARY KEY(`courseId`)",
        )
    }
}
