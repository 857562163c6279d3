/*
 * Each public call runs on the IO dispatcher, tries the backend first and saves what it returns to
 * the device store. It falls back to the stored copy only on network or HTTP errors. Both calls
 * route through offline, which takes the stored read first and the fetch second.
 */
package org.talvalor.learn.courses

import app.data.CourseDao
import app.data.PathwayDao
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.talvalor.learn.courses.db.models.Course
import org.talvalor.learn.courses.db.models.Pathway
import org.talvalor.learn.courses.network.LearnApi
import retrofit2.HttpException

/**
 * Pathways and courses from the learning backend, kept in the store on the device; when the
 * backend can't be reached or refuses, the store answers with what it kept.
 */
class CoursesRepository(private val api: LearnApi, private val pathwayDao: PathwayDao, private val courseDao: CourseDao) {

    suspend fun getPathways(): List<Pathway> = withContext(Dispatchers.IO) {
        // Fresh pathways are saved before they are returned, so a later offline read serves them.
        offline({ pathwayDao.getPathways() }) { api.getPathways().pathways.also { pathwayDao.savePathways(it) } }
    }

    suspend fun getCourses(pathwayId: Int): List<Course> = withContext(Dispatchers.IO) {
        // Cached courses are read by pathwayId, so the fallback returns only that pathway's
        // courses.
        offline({ courseDao.getCoursesForPathway(pathwayId) }) {
            api.getPathwayCourses(pathwayId).courses.also { courseDao.insertAll(it) }
        }
    }

    /**
     * Only IOException and HttpException fall back; any other exception propagates, including one
     * thrown by the store while saving or by kept itself.
     */
    private inline fun <T> offline(kept: () -> T, fetch: () -> T): T = try {
        fetch()
    } catch (e: IOException) {
        kept()
    } catch (e: HttpException) {
        kept()
    }
}
