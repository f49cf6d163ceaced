// Stand-in for the billing library's product query entry: one product id.
package unnamed;

public class SkuEntry {
    public final String sku;

    public SkuEntry(String sku) {
        this.sku = sku;
    }
}
