/*
 * Bottom-sheet dialog that lists tip options in a vertical RecyclerView. It mirrors
 * ShopDialogFragment but uses billing source 1 and also observes billingStatus through
 * BillingStatusObserver. It obtains SharedViewModel by doing the ViewModelProvider lookup inline
 * against requireActivity()'s store. onResume reprocesses pending transactions for source 1, onViewCreated expands the
 * sheet to nearly full screen height, and onDestroyView drops the binding.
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
import app.billing.BillingStatusObserver
import app.binding.FragmentH00TipDialogBinding
import app.purchase.PurchaseDetailsObserver
import app.viewmodel.SharedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrotor.jlpt.n4.R

class TipDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val INITIAL_TAB = 0
    }

    var binding: FragmentH00TipDialogBinding? = null

    lateinit var viewModel: SharedViewModel

    lateinit var adapter: TipDialogAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_h00_tip_dialog,
            container,
            false,
            null
        ) as FragmentH00TipDialogBinding
        binding!!.lifecycleOwner = this
        // Look up the shared view model in the activity's store, creating it when absent
        val activity = requireActivity()
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        // The key is built from the canonical name, which local and anonymous classes lack, so
        // those are rejected up front.
        val canonicalName = SharedViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = SharedViewModel::class.java
        // The key follows ViewModelProvider's default-key format, so an instance that the
        // provider's get stored under this class in the same store is found here.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val model = ViewModelProvider(store, factory).get(key, modelClass)
        viewModel =
            model as SharedViewModel
        // The billingStatus observer is registered before connectBilling runs.
        viewModel.billingStatus.observe(viewLifecycleOwner, BillingStatusObserver(this))
        adapter = TipDialogAdapter(viewModel, requireActivity())
        val billingSource = 1
        // Source 1 is used here and in onResume; ShopDialogFragment uses 0.
        viewModel.connectBilling(billingSource)
        viewModel.tipDetailsLiveData.observe(
            viewLifecycleOwner,
            PurchaseDetailsObserver(this)
        )
        val recycler = binding!!.recyclerView
        recycler.adapter = adapter
        val orientation = LinearLayoutManager.VERTICAL
        val reverse = false
        recycler.setLayoutManager(LinearLayoutManager(requireContext(), orientation, reverse))
        binding!!.titleText.setOnClickListener(TipCloseAnswerSpeedOrForwardStepClickListener(this, 0))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val billingSource = 1
        viewModel.processPendingTransactions(billingSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val expandedState = BottomSheetBehavior.STATE_EXPANDED
        behavior.state = expandedState
        val displayMetrics = resources.displayMetrics.heightPixels
        val padding = 120
        // Screen height minus 120 px, the same sizing as ShopDialogFragment.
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
        // After this, any binding!! access throws until onCreateView runs again.
        binding = null
    }
}
