/*
 * Bottom-sheet dialog that lists shop items in a vertical RecyclerView, sharing SharedViewModel
 * with its adapter. onCreateView inflates the binding, connects billing with source 0 and observes
 * purchase updates against viewLifecycleOwner. onResume reprocesses pending transactions
 * for the same source. onViewCreated opens the sheet expanded at nearly full screen height, and onDestroyView
 * drops the binding, so binding is non-null only between onCreateView and onDestroyView.
 */
package app.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShopBaseBinding
import app.observer.ProductListObserver
import app.viewmodel.SharedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrotor.jlpt.n4.R

class ShopDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val INITIAL_TAB = 0
    }

    var binding: ShopBaseBinding? = null

    lateinit var viewModel: SharedViewModel

    lateinit var adapter: ShopDialogAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_h00_shop_dialog,
            container,
            false,
            null
        ) as ShopBaseBinding
        binding!!.lifecycleOwner = this
        // Using requireActivity() as the owner gives this dialog and its adapter the same SharedViewModel
        // instance that other callers with that owner receive.
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        adapter = ShopDialogAdapter(viewModel, requireActivity())
        val billingSource = 0
        // This dialog always uses billing source 0, both here and in onResume; TipDialogFragment uses 1.
        viewModel.connectBilling(billingSource)
        viewModel.purchaseDetailsLiveData.observe(
            viewLifecycleOwner,
            ProductListObserver(this, 3)
        )
        val recycler = binding!!.recyclerView
        recycler.adapter = adapter
        val orientation = LinearLayoutManager.VERTICAL
        val reverse = false
        recycler.setLayoutManager(LinearLayoutManager(requireContext(), orientation, reverse))
        binding!!.titleText.setOnClickListener(ShopCloseTabTestStartLoopOrForwardStepClickListener(this, 0))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val billingSource = 0
        viewModel.processPendingTransactions(billingSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val expandedState = BottomSheetBehavior.STATE_EXPANDED
        behavior.state = expandedState
        val displayMetrics = resources.displayMetrics.heightPixels
        val padding = 120
        // The minimum height is the screen height in pixels minus 120: a 2000 px screen gives 1880
        // px.
        val minHeight = displayMetrics - padding
        binding!!.layout.setMinimumHeight(minHeight)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = R.style.H00BottomSheetDialog
        val flags = DialogFragment.STYLE_NORMAL
        setStyle(flags, style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView(); any later binding!! access throws.
        binding = null
    }
}
