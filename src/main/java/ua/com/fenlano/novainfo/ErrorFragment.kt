package ua.com.fenlano.novainfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ImageRowBinding

/**
 * Shows an error message with a retry button in place of the fragment that failed. Retry returns
 * to the previous screen and asks the listener to load again.
 */
class ErrorFragment : Fragment() {

    interface ErrorListener {
        fun onRetry()
    }

    // Not kept across re-creation; a re-created fragment only returns to the previous screen.
    private var listener: ErrorListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageRowBinding.inflate(inflater, container, false)
        binding.iconImage.setImageResource(R.drawable.times_circle_icon)
        binding.labelText.text = arguments?.getString("message") ?: getString(R.string.error_msg)
        binding.actionButton.setText(R.string.retry)
        binding.actionButton.setOnClickListener {
            parentFragmentManager.popBackStack()
            listener?.onRetry()
        }
        return binding.root
    }

    companion object Factory {
        fun newInstance(message: String, listener: ErrorListener): ErrorFragment {
            return ErrorFragment().apply {
                arguments = Bundle().apply { putString("message", message) }
                this.listener = listener
            }
        }
    }
}
