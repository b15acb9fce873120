package billing

/**
 * One subscription as the paywall shows it: its formatted price and its product id, which is
 * built as the title and read as the id.
 */
class ProductInfo(@JvmField val price: String?, @JvmField val title: String) {
    @JvmField
    val id = title
}
