package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.core.HistoryAdapter

/**
 * Lists the value history of one meter. The argument "paramList" ("id=…&sid=…&meter=F X P X A X S")
 * is sent as is to the api's "history" call, whose reply {"hist":[…]} fills the list.
 */
class HistoryFragment : DialogFragment(), HttpRequest.Callback {

    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var progress: ProgressBar
    private lateinit var emptyText: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_history, null)
        historyAdapter = HistoryAdapter(requireContext())
        ViewCompat.requireViewById<ListView>(view, R.id.history_list).adapter = historyAdapter
        progress = ViewCompat.requireViewById(view, R.id.history_progress)
        emptyText = ViewCompat.requireViewById(view, R.id.history_empty)

        val paramList = arguments?.getString("paramList") ?: ""
        HttpRequest(this, requireContext())
            .execute(arrayOf(InfoStore.INSTANCE.apiUrl, "history", paramList))

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.history_title)
            .setView(view)
            .setPositiveButton(R.string.close, null)
            .create()
    }

    override fun onSuccess(data: String) {
        // The reply may come after the dialog was closed.
        if (!isAdded) return
        progress.visibility = View.GONE
        if (!historyAdapter.loadHistory(data) || historyAdapter.count == 0) {
            emptyText.visibility = View.VISIBLE
        }
    }

    override fun onError(rcServer: Int, msg: String) {
        if (!isAdded) return
        progress.visibility = View.GONE
        InfoStore.INSTANCE.handleError(requireContext(), msg) {
            emptyText.visibility = View.VISIBLE
        }
    }
}
