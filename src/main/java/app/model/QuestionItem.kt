package app.model

/**
 * One question of an exam (HP0102): the columns of the exam's question file in order (see
 * SharedViewModel.loadSubList), the asset names built from them, and the state of the session.
 */
data class QuestionItem(
    @JvmField var no: Int = 0,
    @JvmField var year: String = "",
    @JvmField var month: String = "",
    @JvmField var problemNo: Int = 0,
    @JvmField var questionNo: Int = 0,
    @JvmField var question: String = "",
    @JvmField var imageFlag: String = "",
    @JvmField var imagePath: String = "",
    @JvmField var answerText: String = "",
    @JvmField var optionCount: Int = 0,
    @JvmField var answer1: Int = 0,
    @JvmField var option1: String = "",
    @JvmField var option2: String = "",
    @JvmField var option3: String = "",
    @JvmField var option4: String = "",
    @JvmField var subQuestionFlag: String = "",
    @JvmField var option5: String = "",
    @JvmField var option6: String = "",
    @JvmField var option7: String = "",
    @JvmField var option8: String = "",
    @JvmField var optionCount2: Int = 0,
    @JvmField var answer2: Int = 0,
    @JvmField var question2: String = "",
    @JvmField var extra1: String = "",
    @JvmField var extra2: String = "",
    @JvmField var extra3: String = "",
    @JvmField var extra4: String = "",
    @JvmField var extra5: String = "",
    @JvmField var isRevealed: Boolean = false,
    @JvmField var audioFileName: String = "",
    @JvmField var scriptFileName: String = "",
    @JvmField var jxFileName: String = "",
    @JvmField var isFavorite: Boolean = false,
    @JvmField var title: String = "",
    @JvmField var slot1: Int = 0,
    @JvmField var isCorrect1: Boolean = false,
    @JvmField var slot2: Int = 0,
    @JvmField var isCorrect2: Boolean = false,
    @JvmField var isDone: Boolean = false,
    @JvmField var memo: String = ""
)
