/*
 * Admin, Moderator and User are singletons; any other level is kept in Custom.
 */
package roles

/** A member's role, from its power level. */
sealed class Role {
    object Admin : Role()
    object Moderator : Role()
    object User : Role()
    data class Custom(val level: Int) : Role()
}
