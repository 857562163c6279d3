package ri

/**
 * The chat server's crypto calls (Retrofit). Its calls come with the code that makes them.
 */
interface CryptoApi
