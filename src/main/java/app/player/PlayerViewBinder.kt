/*
 * Pushes SharedViewModel state onto the player controls and the quiz option bindings: answer
 * icons, card colours, masked texts, layout visibility, speed selection, play and repeat icons,
 * and menu tint. applySpeed is the main path. It maps a speed to the SeekBar, snaps it to a step,
 * highlights the matching label, applies it to the player and stores it in the view model. It then
 * persists the settings through launchCoroutine on Dispatchers.IO. launchCoroutine, runWithContext
 * and their continuation helpers rebuild the standard coroutine start paths. The object also acts
 * as a SampleStream that is always ready and always reports end of stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.player

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Trace
import android.text.Spannable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.binding.AdBaseBinding
import app.binding.H00PlayerControlBinding
import app.binding.H00QuestionOptBinding
import app.handlers.ShopDialogFragment
import app.model.QuestionItem
import app.data.entity.SettingsEntry
import app.viewmodel.SharedViewModel
import app.viewmodel.saveSettings
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.solrotor.jlpt.n4.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.launch
import l5.ih0
import com.google.android.gms.ads.MobileAds
import l5.qp0
import l5.yj1

/**
 * PlayerViewBinder
 * 播放器视图绑定辅助工具 (ViewBinding Helper)
 * ------------------------------------------
 * 职责:
 * 集中处理播放器界面中的视图属性设置代码
 */
object PlayerViewBinder : SampleStream, yj1 {

    /**
     * Like every property of this object, it is created once when the object is first touched and
     * is shared by every caller in the process.
     */
    val defaultUtil = c4.d_2()
    val defaultAdsComponent = ih0(1)

    /**
     * 更新控制栏按钮状态 (上一曲/下一曲按钮变灰)
     */
    @JvmStatic
    fun updateControlButtons(
        controls: H00PlayerControlBinding,
        viewModel: SharedViewModel,
        context: Context,
    ) {
        // The enabled state and the tint come from the same flag, so the button never looks
        // enabled while it refuses clicks, or the reverse.
        controls.prevButton.isEnabled = viewModel.hasPrevious
        if (viewModel.hasPrevious) {
            controls.prevButton.setColorFilter(context.getColor(R.color.player_fg_color))
        } else {
            controls.prevButton.setColorFilter(context.getColor(R.color.player_disable_color))
        }

        // Same pattern as the previous button, keyed on hasNext and written as one expression.
        controls.nextButton.isEnabled = viewModel.hasNext
        controls.nextButton.setColorFilter(
            if (viewModel.hasNext) context.getColor(R.color.player_fg_color)
            else context.getColor(R.color.player_disable_color)
        )

    }

    /**
     * 绑定第一组 4 个选项
     * - 显示用户的作答记录 (对/错图标)
     * - 调整各选项卡片背景色
     */
    @JvmStatic
    fun updateFirstQuizOptions(item: QuestionItem,
                               binding: H00QuestionOptBinding,
                               viewModel: SharedViewModel
    ) {

        // --- 第 1-4 项 ---
        // testMode == 0 且 slot1 == 1 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot1 == 1) {
            // Only the chosen option shows an icon. It shows the ok image when the answer matches
            // it and the ng image otherwise. For example, slot1 = 3 and answer1 = 1 shows only
            // icon 3, with the ng image.
            binding.itemIcon1.visibility = View.VISIBLE
            if (item.answer1 == 1) {
                binding.itemIcon1.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon1.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            // INVISIBLE rather than GONE keeps the icon's space, so the cards do not shift when an
            // answer is chosen.
            binding.itemIcon1.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot1 == 2 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot1 == 2) {
            binding.itemIcon2.visibility = View.VISIBLE
            if (item.answer1 == 2) {
                binding.itemIcon2.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon2.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon2.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot1 == 3 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot1 == 3) {
            binding.itemIcon3.visibility = View.VISIBLE
            if (item.answer1 == 3) {
                binding.itemIcon3.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon3.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon3.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot1 == 4 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot1 == 4) {
            binding.itemIcon4.visibility = View.VISIBLE
            if (item.answer1 == 4) {
                binding.itemIcon4.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon4.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon4.visibility = View.INVISIBLE
        }

        // --- 颜色逻辑判断 ---
        val c1 = viewModel.getRowColor(item.slot1 == 1, item.answer1 == 1)
        // Each option is passed two flags: whether it is the chosen slot and whether it is the
        // answer. With slot1 = 2 and answer1 = 4, option 2 gets (true, false), option 4 gets
        // (false, true) and the rest get (false, false).
        val c2 = viewModel.getRowColor(item.slot1 == 2, item.answer1 == 2)
        val c3 = viewModel.getRowColor(item.slot1 == 3, item.answer1 == 3)
        val c4 = viewModel.getRowColor(item.slot1 == 4, item.answer1 == 4)

        // --- 统一应用颜色 ---
        binding.itemCard1.setCardBackgroundColor(c1)
        // Both card layers get the same colour, so the outer card and the material card never
        // disagree.
        binding.itemMaterialCard1.setCardBackgroundColor(c1)

        binding.itemCard2.setCardBackgroundColor(c2)
        binding.itemMaterialCard2.setCardBackgroundColor(c2)

        binding.itemCard3.setCardBackgroundColor(c3)
        binding.itemMaterialCard3.setCardBackgroundColor(c3)

        binding.itemCard4.setCardBackgroundColor(c4)
        binding.itemMaterialCard4.setCardBackgroundColor(c4)

    }

    /**
     * 绑定第二组选项 (5-8)
     * - 逻辑与第一组相同
     */
    @JvmStatic
    fun updateSecondQuizOptions(item: QuestionItem,
                                binding: H00QuestionOptBinding,
                                viewModel: SharedViewModel
    ) {

        // --- 第 5-8 项 ---
        // testMode == 0 且 slot2 == 1 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot2 == 1) {
            // Same rules as the first group, but driven by slot2 and answer2 and writing icons 5
            // to 8.
            binding.itemIcon5.visibility = View.VISIBLE
            if (item.answer2 == 1) {
                binding.itemIcon5.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon5.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            // Hidden but still laid out, as in the first group.
            binding.itemIcon5.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot2 == 2 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot2 == 2) {
            binding.itemIcon6.visibility = View.VISIBLE
            if (item.answer2 == 2) {
                binding.itemIcon6.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon6.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon6.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot2 == 3 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot2 == 3) {
            binding.itemIcon7.visibility = View.VISIBLE
            if (item.answer2 == 3) {
                binding.itemIcon7.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon7.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon7.visibility = View.INVISIBLE
        }
        // testMode == 0 且 slot2 == 4 时才显示对错图标
        if (viewModel.testMode == 0 && item.slot2 == 4) {
            binding.itemIcon8.visibility = View.VISIBLE
            if (item.answer2 == 4) {
                binding.itemIcon8.setImageResource(R.drawable.ic_cm_opt_ok)
            } else {
                binding.itemIcon8.setImageResource(R.drawable.ic_cm_opt_ng)
            }
        }
        else {
            binding.itemIcon8.visibility = View.INVISIBLE
        }

        // --- 颜色逻辑判断 ---
        val c5 = viewModel.getRowColor(item.slot2 == 1, item.answer2 == 1)
        // The flags follow the first group's pattern; for example, slot2 = 1 and answer2 = 1 gives
        // option 5 (true, true).
        val c6 = viewModel.getRowColor(item.slot2 == 2, item.answer2 == 2)
        val c7 = viewModel.getRowColor(item.slot2 == 3, item.answer2 == 3)
        val c8 = viewModel.getRowColor(item.slot2 == 4, item.answer2 == 4)

        // --- 统一应用颜色 ---
        binding.itemCard5.setCardBackgroundColor(c5)
        // Each pair of cards gets one shared colour, as in the first group.
        binding.itemMaterialCard5.setCardBackgroundColor(c5)

        binding.itemCard6.setCardBackgroundColor(c6)
        binding.itemMaterialCard6.setCardBackgroundColor(c6)

        binding.itemCard7.setCardBackgroundColor(c7)
        binding.itemMaterialCard7.setCardBackgroundColor(c7)

        binding.itemCard8.setCardBackgroundColor(c8)
        binding.itemMaterialCard8.setCardBackgroundColor(c8)

    }

    /**
     * 更新播放器各控制层的可见性
     * - 根据 playMode 显示对应的子布局 (sentenceLayout/highlightLayout)
     * - 仅当 showPopup 为 true 时才显示
     */
    @JvmStatic
    fun updateLayoutVisibility(
        controls: H00PlayerControlBinding,
        viewModel: SharedViewModel,
    ) {
        // 先隐藏所有子布局
        controls.sentenceLayout.visibility = View.GONE
        // Both layouts are hidden first, so switching playMode never leaves the previous layout
        // showing. When showPopup is false, or playMode is neither 0 nor 1, both stay GONE.
        controls.highlightLayout.visibility = View.GONE

        // 仅在显示弹窗 (播放器) 时设置子布局
        if (viewModel.showPopup) {
            // Only one of the two layouts can become visible per call.
            when (viewModel.playMode) {
                0 -> controls.sentenceLayout.visibility = View.VISIBLE
                1 -> controls.highlightLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 在给定上下文中执行 block (continuation 由调用方传入)
     */
    fun <T> runWithContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
        continuation: Continuation<T>,
    ): Any? {
        // Elements of the passed context override same-key elements of the caller's context in the
        // merged result.
        val oldContext = continuation.context
        val newContext = oldContext + context
        val job = newContext[Job]
        // If the merged Job is already cancelled or finished, the call fails at once and the block
        // never starts.
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        val result: Any?
        if (newContext === oldContext) {
            // The context is identical, so the block runs in place. The result is either its value
            // or COROUTINE_SUSPENDED.
            val coroutine = ScopeCoroutine(newContext, continuation)
            result = coroutine.startUndispatchedOrReturn(coroutine, block)
        } else {
            // The dispatcher is the same but other elements differ. Thread-context elements are
            // installed around the undispatched start and restored in finally, even when the block
            // throws.
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                // 调度器不变: 不经调度直接执行
                val coroutine = UndispatchedCoroutine(newContext, continuation)
                val oldValue = updateThreadContext(newContext, null)
                try {
                    result = coroutine.startUndispatchedOrReturn(coroutine, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            } else {
                // The dispatcher differs, so the block is dispatched onto the new one. getResult
                // yields COROUTINE_SUSPENDED unless the block has already completed.
                val coroutine = DispatchedCoroutine(newContext, continuation)
                block.startCoroutineCancellable(coroutine, coroutine, null)
                result = coroutine.getResult()
            }
        }
        // The caller receives either a value of type T or COROUTINE_SUSPENDED, so it must be a
        // suspend-aware caller.
        return result
    }

    fun beginTraceSection(sectionName: String) {
        // Trace sections exist only from API 18. Each begin must be matched by one endTraceSection
        // on the same thread.
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName)
        }
    }

    fun endTraceSection() {
        // Guarded by the same SDK check as beginTraceSection, so begin and end calls stay paired
        // on every API level.
        if (Util.SDK_INT >= 18) {
            Trace.endSection()
        }
    }

    /** 可选播放速度档位 */
    private val speedSteps = listOf(
        0.50f,
        0.75f,
        1.00f,
        1.25f,
        1.50f,
        2.00f
    )

    /**
     * applySpeed：只负责“给定 speed” 的业务逻辑
     */
    @JvmStatic
    @JvmOverloads
    fun applySpeed(
        speed: Float,
        viewModel: SharedViewModel,
        controls: H00PlayerControlBinding,
        resources: Resources,
        context: Context,
        fragmentManager: FragmentManager,
        isCheck_2: Boolean = true,
    ) {
        // SeekBar 进度: 0.5x -> 0, 2.0x -> 150
        controls.progressBar.min = 0
        // The mapping works out to progress = speed × 100 − 50: 0.5 gives 0, 1.0 gives 50, 1.25
        // gives 75 and 2.0 gives 150. ProgressBar clamps values outside 0 to 150.
        controls.progressBar.max = 150
        controls.progressBar.progress = Math.round(150 - (2.0f - speed) * 100)
        // 速度吸附逻辑：仅在 playMode == 0 时生效
        val shouldSnap = (viewModel.playMode == 0)
        // 如果当前速度不在列表中，且允许吸附，则校正到第一个足够接近的档位
        // (speed <= 1.5 时差值不超过 0.125, 否则不超过 0.25)
        val lockedSpeed = if (shouldSnap && speed !in speedSteps) {
            // The first step in list order within the tolerance wins. 0.9 gives 1.0, since 0.75 is
            // 0.15 away. 1.1 gives 1.0 even though 1.25 exists. 0.62 gives 0.5. 1.7 uses the 0.25
            // tolerance and gives 1.5. 3.0 matches no step and stays 3.0.
            speedSteps.firstOrNull { s -> abs(s - speed) <= (if (speed <= 1.5f) 0.125f else 0.25f) } ?: speed
        } else {
            speed
        }
        // 未购买且需要检查时，弹出商店
        val needBuy = !(viewModel.k4Purchased || viewModel.k1Purchased)
        // When the check is on and neither access flag is set, only the shop dialog appears. The
        // speed is not applied, highlighted or saved. Passing false for isCheck_2 skips the check.
        if (isCheck_2 && needBuy) {
            ShopDialogFragment().show(fragmentManager, "SHOP")
        } else {
            val controls = SpeedLabels(controls)
            // 初始化
            var speedText = resources.getString(R.string.HP_1_DETAIL_SPEED)
            // All six speed labels are reset to white first, so at most one match below is left
            // black. The text to display starts as the HP_1_DETAIL_SPEED string.
            controls.speed050Label.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed075Label.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed100BLabel.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed100SLabel.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed125Label.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed150Label.setTextColor(resources.getColor(R.color.white, context.theme))
            controls.speed200Label.setTextColor(resources.getColor(R.color.white, context.theme))
            // UI 状态处理
            if (viewModel.playMode == 0) {
                // Matching uses exact float equality. An unsnapped value such as 3.0 hits no
                // branch, so every label stays white and the default text is kept.
                when (lockedSpeed) { // 使用校正后的 lockedSpeed 进行 UI 高亮匹配
                    0.5f -> {
                        // The highlighted label's own text becomes the text shown on the player.
                        speedText = controls.speed050Label.text.toString()
                        controls.speed050Label.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                    0.75f -> {
                        speedText = controls.speed075Label.text.toString()
                        controls.speed075Label.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                    1.0f -> {
                        // This branch blackens two labels and leaves the default resource text
                        // unchanged.
                        controls.speed100BLabel.setTextColor(resources.getColor(R.color.black, context.theme))
                        controls.speed100SLabel.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                    1.25f -> {
                        speedText = controls.speed125Label.text.toString()
                        controls.speed125Label.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                    1.5f -> {
                        speedText = controls.speed150Label.text.toString()
                        controls.speed150Label.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                    2.0f -> {
                        speedText = controls.speed200Label.text.toString()
                        controls.speed200Label.setTextColor(resources.getColor(R.color.black, context.theme))
                    }
                }
            }
            // playMode == 1 时显示倍速文本
            if (viewModel.playMode == 1 && lockedSpeed != 1.0f) {
                // The text is built from the number itself: 1.25f gives "1.25X" and 0.5f gives
                // "0.5X". For 1.0 the default resource string remains.
                speedText = "${lockedSpeed}X"
            }
            // 执行播放器变速
            val player = viewModel.player
            // Without a player, the speed is not applied and no text changes, but currentSpeed is
            // still updated and saved below.
            if (player != null) {
                player.setPlaybackSpeed(lockedSpeed)
                // 根据考试状态显示速度文本
                val targetText = if (viewModel.testMode != 1
                && viewModel.currentMode != 4) {
                    // scrollText is used unless testMode is 1 or currentMode is 4; in those cases
                    // closeText gets the text.
                    controls.scrollText
                } else {
                    controls.closeText
                }
                targetText.text = speedText
            }
            // 更新状态和持久化
            viewModel.speed = lockedSpeed
            val time = currentTimestamp()
            // With a purchase list, a SettingsEntry built from it carries both speed and
            // timestamp. Otherwise only the timestamp is passed. Both saves run on Dispatchers.IO
            // inside viewModelScope, and the returned Job is not kept.
            if (viewModel.settingsList.isNotEmpty()) {
                val settings = viewModel.settingsList.first()
                settings.spdChanged = viewModel.speed
                settings.updatedAt = time
                launchCoroutine(viewModel.viewModelScope, Dispatchers.IO) {
                    saveSettings(viewModel, settings)
                }
            } else {
                launchCoroutine(viewModel.viewModelScope, Dispatchers.IO) {
                    saveSettings(viewModel, time)
                }
            }
        }
    }

    /**
     * 单题是否已作答完毕 (含子问题时两问都需作答)
     */
    @JvmStatic
    fun isAnswerComplete(item: QuestionItem): Boolean {
        // && binds tighter than ||. A flag other than "1", including null, needs only isAnswered1,
        // while "1" needs both. For example, flag "1" with isAnswered1 true and isAnswered2 false
        // gives false.
        return item.subQuestionFlag != "1" && item.isCorrect1 ||
            item.subQuestionFlag == "1" && item.isCorrect1 && item.isCorrect2
    }

    /**
     * A ContinuationImpl is wrapped so that resuming goes through its context's interceptor. Any
     * other continuation is returned as is and resumes directly on the calling thread.
     */
    fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> {
        @Suppress("UNCHECKED_CAST")
        return ((continuation as? ContinuationImpl)?.intercepted() ?: continuation) as Continuation<T>
    }

    /**
     * 第一组选项文本; 未满足显示条件时以＊遮盖
     */
    @JvmStatic
    fun updateFirstOptionTexts(item: QuestionItem, binding: H00QuestionOptBinding, viewModel: SharedViewModel) {
        // Text size is applied to all four options before their content is chosen.
        binding.optionText1.textSize = viewModel.textSize
        binding.optionText2.textSize = viewModel.textSize
        binding.optionText3.textSize = viewModel.textSize
        binding.optionText4.textSize = viewModel.textSize
        // The condition reads itemList[currentIndex], not the item parameter, so currentIndex must
        // be a valid index. The options show in testMode 0 once an option is chosen, or in any
        // mode once isRevealed is set.
        if ((viewModel.testMode == 0 && viewModel.itemList[viewModel.currentItemIndex].slot1 != 0) ||
            viewModel.itemList[viewModel.currentItemIndex].isRevealed) {
            binding.optionText1.text = item.option1
            binding.optionText2.text = item.option2
            binding.optionText3.text = item.option3
            binding.optionText4.text = item.option4
        } else {
            // Each option gets the same fixed mask string, so no option content shows before the
            // condition holds.
            binding.optionText1.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText2.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText3.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText4.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
        }
    }

    /**
     * 第二组选项文本; 未满足显示条件时以＊遮盖
     */
    @JvmStatic
    fun updateSecondOptionTexts(item: QuestionItem, binding: H00QuestionOptBinding, viewModel: SharedViewModel) {
        // Same sizing as the first group, applied to options 5 to 8.
        binding.optionText5.textSize = viewModel.textSize
        binding.optionText6.textSize = viewModel.textSize
        binding.optionText7.textSize = viewModel.textSize
        binding.optionText8.textSize = viewModel.textSize
        // Same rule as the first group, but keyed on slot2 of the current list item.
        if ((viewModel.testMode == 0 && viewModel.itemList[viewModel.currentItemIndex].slot2 != 0) ||
            viewModel.itemList[viewModel.currentItemIndex].isRevealed) {
            binding.optionText5.text = item.option5
            binding.optionText6.text = item.option6
            binding.optionText7.text = item.option7
            binding.optionText8.text = item.option8
        } else {
            // The second group is masked with the same fixed string.
            binding.optionText5.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText6.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText7.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
            binding.optionText8.text = "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
        }
    }

    @JvmStatic
    fun updateQuestionText(item: QuestionItem, binding: H00QuestionOptBinding, viewModel: SharedViewModel) {
        // The question is masked unless questionShown is set; the text size is applied either way.
        binding.questionText.text =
            if (viewModel.questionShown) item.question else "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
        binding.questionText.textSize = viewModel.textSize
    }

    @JvmStatic
    fun updateSecondQuestionText(item: QuestionItem, binding: H00QuestionOptBinding, viewModel: SharedViewModel) {
        // Same masking rule, driven by question2Shown and the second question.
        binding.questionText2.text =
            if (viewModel.question2Shown) item.question2 else "\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a"
        binding.questionText2.textSize = viewModel.textSize
    }

    @JvmStatic
    fun updatePlayPauseButton(controls: H00PlayerControlBinding, viewModel: SharedViewModel) {
        // A null isPlaying value, meaning none has been set yet, leaves the icon unchanged.
        // Otherwise the flag picks the pause or the play icon.
        val playing = viewModel.isPlayingLiveData.value
        if (playing != null) {
            controls.playPauseButton.setImageResource(if (playing) R.drawable.exo_controls_pause else R.drawable.exo_controls_play)
        }
    }

    /**
     * 题目图片 (来自 assets) 与第 4 个选项的可见性
     */
    @JvmStatic
    fun updateQuestionImage(currentItem: QuestionItem, binding: H00QuestionOptBinding, resources: Resources) {
        // Only flag "1" shows an image, and imagePath must name an existing asset, or open throws.
        if (currentItem.imageFlag == "1") {
            binding.questionImage.visibility = View.VISIBLE
            binding.questionImage.setImageBitmap(resources.assets.open(currentItem.imagePath).use { BitmapFactory.decodeStream(it) })
        } else {
            binding.questionImage.visibility = View.GONE
        }
        // Only exactly four options shows the fourth card. Its icon and colour are still set by
        // updateFirstQuizOptions either way.
        if (currentItem.optionCount != 4) {
            binding.itemCard4.visibility = View.GONE
        } else {
            binding.itemCard4.visibility = View.VISIBLE
        }
    }

    /**
     * 子问题标签及第二组选项的可见性
     */
    @JvmStatic
    fun updateSubQuestionVisibility(item: QuestionItem, binding: H00QuestionOptBinding, resources: Resources) {
        // One visibility value drives the sub-question layout and cards 5 to 8, so they always
        // toggle together.
        val visibility: Int
        if (item.subQuestionFlag == "1") {
            binding.questionLabel.text = resources.getString(R.string.HP_1_DETAIL_QUES_1)
            visibility = View.VISIBLE
        } else {
            binding.questionLabel.text = resources.getString(R.string.HP_1_DETAIL_QUES_0)
            visibility = View.GONE
        }
        binding.subQuestionLayout.visibility = visibility
        binding.itemCard5.visibility = visibility
        binding.itemCard6.visibility = visibility
        binding.itemCard7.visibility = visibility
        binding.itemCard8.visibility = visibility
    }

    /**
     * 在 scope 中启动协程
     */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // The caller's context is merged over the scope's. When no interceptor results,
        // Dispatchers.Default is added. applySpeed passes Dispatchers.IO, so nothing is added
        // there.
        var newContext = scope.coroutineContext + context
        // 未指定调度器时使用 Dispatchers.Default
        if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
            newContext = newContext + Dispatchers.Default
        }
        // A LAZY start keeps the block inside the coroutine until something starts it. Every other
        // start gets an already-active StandaloneCoroutine.
        val coroutine: AbstractCoroutine<Unit> = if (start == CoroutineStart.LAZY) {
            LazyStandaloneCoroutine(newContext, block)
        } else {
            StandaloneCoroutine(newContext, true)
        }
        when (start) {
            // DEFAULT dispatches through the interceptor and can be cancelled before it runs. LAZY
            // does nothing now. ATOMIC builds, intercepts and resumes a fresh continuation.
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(coroutine, coroutine, null)
            CoroutineStart.LAZY -> Unit
            CoroutineStart.ATOMIC ->
                interceptedContinuation(createUninterceptedCoroutine(block, coroutine, coroutine)).resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                // UNDISPATCHED runs the block on the calling thread, with the thread context
                // installed, until it first suspends.
                val value: Any? = try {
                    val coroutineContext = coroutine.context
                    val oldValue = updateThreadContext(coroutineContext, null)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(coroutine, coroutine)
                    } finally {
                        restoreThreadContext(coroutineContext, oldValue)
                    }
                } catch (e: Throwable) {
                    // A synchronous throw completes the coroutine exceptionally instead of
                    // reaching the caller.
                    coroutine.resumeWith(Result.failure(e))
                    return coroutine
                }
                // When the block suspended, it finishes the coroutine itself later. Otherwise its
                // value completes the coroutine here.
                if (value === COROUTINE_SUSPENDED) {
                    return coroutine
                }
                coroutine.resumeWith(Result.success(value as Unit))
            }
        }
        return coroutine
    }

    /**
     * The launch applySpeed's saves take (scope and dispatcher given, default start): it goes
     * through kotlinx's public launch, as the coroutine classes the general form above builds are
     * private to kotlinx and refuse access at run time.
     */
    private fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun loadBannerAd(context: Context, h00AdsBanner: AdBaseBinding) {
        // Called with the context before each load. The request has no extra parameters.
        MobileAds.initialize(context)
        val adView = h00AdsBanner.adView
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * 根据循环模式切换循环按钮图标, 并刷新控制栏按钮
     */
    @JvmStatic
    fun updateRepeatButton(controls: H00PlayerControlBinding, viewModel: SharedViewModel, context: Context) {
        // Mode 0 shows repeat off, 1 repeat one and 2 repeat all. Any other value leaves the icon
        // unchanged. The prev and next buttons are refreshed afterwards.
        when (viewModel.loopMode) {
            0 -> controls.repeatButton.setImageResource(R.drawable.exo_controls_repeat_off)
            1 -> controls.repeatButton.setImageResource(R.drawable.exo_controls_repeat_one)
            2 -> controls.repeatButton.setImageResource(R.drawable.exo_controls_repeat_all)
        }
        updateControlButtons(controls, viewModel, context)
    }

    /**
     * The stream ignores its arguments and marks every buffer as end of stream, so a reader sees
     * the stream end on the first read.
     */
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)
        return C.RESULT_BUFFER_READ
    }

    /**
     * Alpha is scaled from 0–255 to 0–1 with three decimals: 0x80FF0000 gives
     * "rgba(255,0,0,0.502)". Util.formatInvariant fixes the locale, so the decimal point is always
     * '.'.
     */
    fun toCssRgba(color: Int): String {
        return Util.formatInvariant(
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
        )
    }

    /**
     * 设置 span; 先移除位置与 flags 完全相同的同类 span
     */
    fun addOrReplaceSpan(spannable: Spannable, span: Any, start: Int, end: Int, spanFlags: Int) {
        // Only spans of the same class with identical start, end and flags are removed.
        // Overlapping spans with other bounds stay, which prevents stacking an identical span.
        for (existing in spannable.getSpans(start, end, span.javaClass)) {
            if (spannable.getSpanStart(existing) == start &&
                spannable.getSpanEnd(existing) == end &&
                spannable.getSpanFlags(existing) == spanFlags) {
                spannable.removeSpan(existing)
            }
        }
        spannable.setSpan(span, start, end, spanFlags)
    }

    fun <R, T> createUninterceptedCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ): Continuation<Unit> {
        // A BaseContinuationImpl block builds a fresh continuation bound to the receiver and
        // completion via create. Any other block goes to the stdlib's createCoroutineUnintercepted,
        // which wraps it by whether the completion's context is EmptyCoroutineContext.
        return if (block is BaseContinuationImpl) {
            block.create(receiver, completion)
        } else {
            block.createCoroutineUnintercepted(receiver, completion)
        }
    }

    fun allDescendantsSelector(className: String): String {
        // For "foo" the result is ".foo,.foo *", which matches the elements with the class and all
        // their descendants.
        return ".$className,.$className *"
    }

    @JvmStatic
    fun currentTimestamp(): String {
        // Uses the device's default time zone and a 24-hour clock, with no fraction of a second
        // and no zone in the text. A new formatter is built on each call.
        val dt = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return formatter.format(dt)
    }

    /**
     * 菜单图标着色: 选中为黄色, 否则为灰色
     */
    @JvmStatic
    fun tintMenuIcon(highlighted: Boolean, item: MenuItem, resources: Resources, context: Context) {
        if (highlighted) {
            // From API 29 a BlendModeColorFilter is set and the method returns early. Older
            // devices use the PorterDuff overload with the same SRC_IN mode. item.icon must not be
            // null.
            if (Build.VERSION.SDK_INT >= 29) {
                item.icon!!.colorFilter = BlendModeColorFilter(
                    resources.getColor(R.color.yellow_002, context.theme),
                    BlendMode.SRC_IN
                )
                return
            }
            item.icon!!.setColorFilter(resources.getColor(R.color.yellow_002, context.theme), PorterDuff.Mode.SRC_IN)
        } else {
            // The unselected branch follows the same API split, with the gray colour.
            if (Build.VERSION.SDK_INT >= 29) {
                item.icon!!.colorFilter = BlendModeColorFilter(
                    resources.getColor(R.color.gray_001, context.theme),
                    BlendMode.SRC_IN
                )
                return
            }
            item.icon!!.setColorFilter(resources.getColor(R.color.gray_001, context.theme), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The stream never reports an error.
     */
    override fun maybeThrowError() {}

    /**
     * Nothing is ever skipped, whatever position is passed.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    /**
     * obj must be a non-null qp0, or the cast throws.
     */
    override fun d(obj: Any?) {
        (obj as qp0).e()
    }

    /**
     * Always ready, so a reader calls readData at once and gets end of stream.
     */
    override fun isReady(): Boolean {
        return true
    }

    /** The cancellable start kotlinx keeps internal, reached through its public entry. */
    private fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
        receiver: R,
        completion: Continuation<T>,
        @Suppress("UNUSED_PARAMETER") onCancellation: ((Throwable) -> Unit)?,
    ) = CoroutineStart.DEFAULT(this, receiver, completion)

}

/**
 * The speed labels named by their speed (the binding's own names for them run one step behind):
 * each is wired to its view by id.
 */
private class SpeedLabels(c: H00PlayerControlBinding) {
    val speed050Label: TextView = c.rewindText // h00SpdChgTV050
    val speed075Label: TextView = c.forwardText // h00SpdChgTV075
    val speed100BLabel: TextView = c.timeText // h00SpdChgTV100B
    val speed100SLabel: TextView = c.durationText // h00SpdChgTV100S
    val speed125Label: TextView = c.titleText // h00SpdChgTV125
    val speed150Label: TextView = c.subtitleText // h00SpdChgTV150
    val speed200Label: TextView = c.labelText // h00SpdChgTV200
    val scrollText: TextView = c.scrollText
    val closeText: TextView = c.closeText
}

// The player controls and quiz options under the names this file uses, wired to their views by id.
private val H00PlayerControlBinding.prevButton get() = buttonPrev // exo_prev
private val H00PlayerControlBinding.nextButton get() = buttonRewind // exo_next
private val H00PlayerControlBinding.playPauseButton get() = buttonForward // exo_play
private val H00PlayerControlBinding.repeatButton get() = buttonNext // exo_repeat_toggle
private val H00QuestionOptBinding.questionLabel get() = h11OptHeaderTitle
private val H00QuestionOptBinding.questionImage get() = h11OptIconView
private val H00QuestionOptBinding.questionText get() = h11QOItemText4
private val H00QuestionOptBinding.questionText2 get() = h11QOItemText9
private val H00QuestionOptBinding.subQuestionLayout get() = fragmentPanelView
private val H00QuestionOptBinding.optionText1 get() = h11OptTitle
private val H00QuestionOptBinding.optionText2 get() = h11QOItemText1
private val H00QuestionOptBinding.optionText3 get() = h11QOItemText2
private val H00QuestionOptBinding.optionText4 get() = h11QOItemText3
private val H00QuestionOptBinding.optionText5 get() = h11QOItemText5
private val H00QuestionOptBinding.optionText6 get() = h11QOItemText6
private val H00QuestionOptBinding.optionText7 get() = h11QOItemText7
private val H00QuestionOptBinding.optionText8 get() = h11QOItemText8
private val H00QuestionOptBinding.itemCard1 get() = h11QOCard1
private val H00QuestionOptBinding.itemCard2 get() = h11QOCard2
private val H00QuestionOptBinding.itemCard3 get() = h11QOCard3
private val H00QuestionOptBinding.itemCard4 get() = h11QOCard4
private val H00QuestionOptBinding.itemCard5 get() = h11QOCard5
private val H00QuestionOptBinding.itemCard6 get() = h11QOCard6
private val H00QuestionOptBinding.itemCard7 get() = h11QOCard7
private val H00QuestionOptBinding.itemCard8 get() = h11QOCard8
private val H00QuestionOptBinding.itemMaterialCard1 get() = h11QOItem1
private val H00QuestionOptBinding.itemMaterialCard2 get() = h11QOItem2
private val H00QuestionOptBinding.itemMaterialCard3 get() = h11QOItem3
private val H00QuestionOptBinding.itemMaterialCard4 get() = h11QOItem4
private val H00QuestionOptBinding.itemMaterialCard5 get() = h11QOItem5
private val H00QuestionOptBinding.itemMaterialCard6 get() = h11QOItem6
private val H00QuestionOptBinding.itemMaterialCard7 get() = h11QOItem7
private val H00QuestionOptBinding.itemMaterialCard8 get() = h11QOItem8
private val H00QuestionOptBinding.itemIcon1 get() = h11QOItemImg1
private val H00QuestionOptBinding.itemIcon2 get() = h11QOItemImg2
private val H00QuestionOptBinding.itemIcon3 get() = h11QOItemImg3
private val H00QuestionOptBinding.itemIcon4 get() = h11QOItemImg4
private val H00QuestionOptBinding.itemIcon5 get() = h11QOItemImg5
private val H00QuestionOptBinding.itemIcon6 get() = h11QOItemImg6
private val H00QuestionOptBinding.itemIcon7 get() = h11QOItemImg7
private val H00QuestionOptBinding.itemIcon8 get() = h11QOItemImg8
