/*
 * Each suspending call becomes a Retrofit GET relative to the base URL and is decoded into its
 * container type; HTTP errors throw.
 */
package org.talvalor.learn.courses.network

import org.talvalor.learn.courses.network.model.PathwayContainer
import org.talvalor.learn.courses.network.model.PathwayCourseContainer
import retrofit2.http.GET
import retrofit2.http.Path

/** The learning backend's calls for pathways and their courses. */
interface LearnApi {
    @GET("pathways")
    suspend fun getPathways(): PathwayContainer

    /**
     * The id is put into the path, so 4 requests pathways/4/courses.
     */
    @GET("pathways/{id}/courses")
    suspend fun getPathwayCourses(@Path("id") pathwayId: Int): PathwayCourseContainer
}
