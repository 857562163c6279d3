package org.prilerex.ui.home

import androidx.fragment.app.Fragment

/** The home screen; nothing in the app opens it yet. */
class HomeFragment : Fragment()
