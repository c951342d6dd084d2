/*
 * Immutable rollout record pairing a rollout and variant with one parameter key and value and the
 * template version they came from. Equality, hashing and text all cover the same five fields, so
 * two assignments that agree on every field are interchangeable as map keys or set members.
 */
package app.rollout;

import app.di.BundleUtils;

public final class RolloutAssignment extends RolloutRecord {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * templateVersion is taken first here even though it is stored and compared last.
     */
    public RolloutAssignment(long templateVersion, String rolloutId, String variantId, String parameterKey, String parameterValue) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        // The identity check returns at once and skips comparing the fields.
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutRecord) {
            RolloutRecord rolloutRecord = (RolloutRecord) obj;
            String otherRolloutId = ((RolloutAssignment) rolloutRecord).rolloutId;
            // rolloutId is checked first; on a mismatch control falls through to the false result
            // below.
            if (this.rolloutId.equals(otherRolloutId)) {
                RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutRecord;
                // Any difference in variant, key, value or version returns false; only a match on
                // all five fields reaches the true result.
                if (!this.variantId.equals(rolloutAssignment.variantId) || !this.parameterKey.equals(rolloutAssignment.parameterKey) || !this.parameterValue.equals(rolloutAssignment.parameterValue) || this.templateVersion != rolloutAssignment.templateVersion) {
                    return false;
                }
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each string hash is folded in with xor and multiplied by 1000003, so the field order
        // changes the result.
        int hashCode = ((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode();
        long version = this.templateVersion;
        // The long is folded to an int by xoring its high and low halves. For example, version
        // 0x100000002 gives 1 ^ 2 = 3.
        return (hashCode * 1000003) ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        // The builder holds text up to "templateVersion=", and the version and closing brace are
        // handed to the helper.
        return BundleUtils.appendLong(sb, this.templateVersion, "}");
    }
}
