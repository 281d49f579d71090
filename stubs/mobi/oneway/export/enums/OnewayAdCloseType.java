// Stand-in for the OneWay ad SDK's close type.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED, SKIPPED
}
