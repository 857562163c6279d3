// Stand-in for navigation-fragment-ktx 2.3.5 (not served here): its Fragment.findNavController(),
// handed on to the served navigation-fragment.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
