package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] briefly over the fragment's screen. */
fun Fragment.toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
