/*
 * Two dataset kinds: a full dataset or a differential one.
 */
package transit;

public enum DatasetType {
    FULL_DATASET,
    DIFFERENTIAL;


    DatasetType() {
    }
}
