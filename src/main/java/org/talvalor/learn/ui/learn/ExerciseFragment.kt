package org.talvalor.learn.ui.learn

import androidx.fragment.app.Fragment

/** An exercise of a course; nothing in the app opens it yet. */
class ExerciseFragment : Fragment()
