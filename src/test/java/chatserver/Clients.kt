package chatserver

import json.MoshiProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A Retrofit on the stand-in server for a new user, whose requests carry its access token. */
fun ChatServer.retrofitFor(userId: String): Retrofit {
    val token = register(userId)
    val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
    return Retrofit.Builder().baseUrl(url).client(client)
        .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi)).build()
}

/** Runs a call and gives the answer's body, failing on an error answer. */
fun <T> Call<T>.ok(): T = execute().let {
    assertTrue("${it.code()} ${it.errorBody()?.string()}", it.isSuccessful)
    it.body()!!
}
