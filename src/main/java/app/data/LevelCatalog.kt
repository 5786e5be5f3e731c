package app.data

/** The question types of the N4 listening test, in problem order (problem 1 is levels[0]). */
object LevelCatalog {
    @JvmField
    val levels: List<String> = listOf("課題理解", "ポイント理解", "発話表現", "即時応答")
}
