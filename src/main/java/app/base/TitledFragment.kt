package app.base

/** A titled screen under the names its Kotlin implementers use. */
interface TitledFragment : base.TitledFragment {
    val tagName: String
    val titleResId: Int
    val screenTag: String get() = tagName

    override fun getTitleRes(): Int = titleResId

    override fun getScreenName(): String = tagName
}
