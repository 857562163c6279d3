package zj

/**
 * The chat server's account calls (Retrofit). Its calls come with the code that makes them.
 */
interface AccountAPI
