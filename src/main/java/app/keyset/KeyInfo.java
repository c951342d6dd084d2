/*
 * Immutable value object describing one key by its status, numeric id, type and prefix, with
 * value-based equality and a readable text form.
 */
package app.keyset;

import j$.util.Objects;

import app.crypto.KeyStatus;
import app.di.BundleUtils;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) other;
        // Status is compared by reference. keyType and keyPrefix must be non-null for this
        // comparison to finish.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal KeyInfo objects give equal
        // hashes; keyId is boxed into the array.
        return Objects.hash(new Object[]{this.status, this.keyId, this.keyType, this.keyPrefix});
    }

    @Override
    public final String toString() {
        // Builds text of the form (status=S, keyId=7, keyType='T', keyPrefix=' and hands the
        // prefix and the closing "')" to the helper.
        return BundleUtils.appendString(new StringBuilder("(status=").append(this.status).append(", keyId=").append(this.keyId)
                .append(", keyType='").append(this.keyType).append("', keyPrefix='"), this.keyPrefix, "')");
    }
}
