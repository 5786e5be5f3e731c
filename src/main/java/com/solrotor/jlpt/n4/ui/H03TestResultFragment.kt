/*
 * Shows the end-of-test screen. It reads the score and the item list from a SharedViewModel shared
 * with the activity, sizes the correct and wrong bars by weight, and fills a RecyclerView through
 * TestResultAdapter.
 */
package com.solrotor.jlpt.n4.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.TestResultBinding
import app.handlers.TestResultAdapter
import app.viewmodel.SharedViewModel

class H03TestResultFragment : Fragment() {

    private var _binding: TestResultBinding? = null
    /**
     * The binding may only be used between onCreateView and onDestroyView. Outside that window
     * _binding is null and this getter throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TestResultAdapter
    private lateinit var viewModel: SharedViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = TestResultBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // The ViewModel is scoped to the activity, so this screen gets the same instance as the
        // other fragments that recorded the answers.
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        adapter = TestResultAdapter(viewModel)

        // 正解率
        val ok = (viewModel.computeCorrectRatio() * 100).toInt()
        val okText = "$ok%"
        val ngText = (100 - ok).toString() + "%"
        binding.okText.text = okText
        binding.ngText.text = ngText
        (binding.okText.layoutParams as LinearLayout.LayoutParams).weight =
                viewModel.correctWeight()
        (binding.ngText.layoutParams as LinearLayout.LayoutParams).weight =
                (1-viewModel.correctWeight())
        // At a weight of exactly 1 or 0, the empty bar is hidden so that no zero-width label is
        // left on screen.
        if(viewModel.correctWeight()==1f){
            binding.ngText.visibility = View.GONE
        }else if(viewModel.correctWeight()==0f){
            binding.okText.visibility = View.GONE
        }

        // RecyclerViewのセットアップ
        binding.h03TestResultRecyclerView.let {
            adapter.items = viewModel.itemList
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself lives on.
        _binding = null
    }
}

// The result bars under the names this screen gives them.
private val TestResultBinding.okText get() = h03TestResultOk
private val TestResultBinding.ngText get() = h03TestResultNg
