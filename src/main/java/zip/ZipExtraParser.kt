/*
 * Handles one extra-field record of a zip entry, given its header id and data size, by reading
 * from a shared ByteReader positioned at the record's data. Results go into Ref holders owned by
 * the caller, so the sizes, offset and NTFS times set here are visible to the caller afterwards.
 * Only the ZIP64 and NTFS ids are acted on; any other id reads nothing.
 */
package zip

import bytes.ByteReader
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

private const val EXTRA_ZIP64 = 1
private const val EXTRA_NTFS = 10
/**
 * A 32-bit header field holding this all-ones value means the real value is stored as a 64-bit
 * number in the ZIP64 record.
 */
private const val FOUR_BYTE_CEILING = 4294967295L

class ZipExtraParser(
    @JvmField val zip64Seen: Ref.BooleanRef,
    @JvmField val zip64MinLength: Long,
    @JvmField val uncompressedSize: Ref.LongRef,
    @JvmField val source: ByteReader,
    @JvmField val compressedSize: Ref.LongRef,
    @JvmField val localHeaderOffset: Ref.LongRef,
    @JvmField val modifiedTime: Ref.ObjectRef<Long?>,
    @JvmField val accessTime: Ref.ObjectRef<Long?>,
    @JvmField val createTime: Ref.ObjectRef<Long?>,
) : Lambda<Any>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val hid = (p1 as Number).toInt()
        val dataSize = (p2 as Number).toLong()

        when (hid) {
            EXTRA_ZIP64 -> {
                // zip64Seen outlives a single call, so a second ZIP64 record for the same entry
                // throws.
                if (zip64Seen.element) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                zip64Seen.element = true

                if (dataSize < zip64MinLength) {
                    throw IOException("bad zip: zip64 extra too short")
                }

                // Values are read in the fixed order uncompressed size, compressed size, offset,
                // and each only when its header field equals the ceiling; for example, with only
                // the compressed size at 4294967295, the first long read becomes the compressed
                // size.
                if (uncompressedSize.element == FOUR_BYTE_CEILING) {
                    uncompressedSize.element = source.readLong()
                }

                // Like the uncompressed size, these two keep their header values when not stored here.
                compressedSize.element =
                    if (compressedSize.element == FOUR_BYTE_CEILING) source.readLong() else compressedSize.element

                localHeaderOffset.element =
                    if (localHeaderOffset.element == FOUR_BYTE_CEILING) source.readLong() else localHeaderOffset.element
            }

            EXTRA_NTFS -> {
                if (dataSize < 4L) {
                    throw IOException("bad zip: NTFS extra too short")
                }

                // Four reserved bytes come before the NTFS attribute records, which is why data
                // shorter than four bytes is rejected above.
                source.skip(4L)

                // The remaining dataSize minus 4 bytes are passed to ExtraFieldsReader, with
                // NtfsTimesReader handling each record and filling the three time Refs.
                ExtraFieldsReader.read(
                    source,
                    (dataSize - 4L).toInt(),
                    NtfsTimesReader(
                        modifiedTime,
                        source,
                        accessTime,
                        createTime,
                    ),
                )
            }
        }

        return Unit
    }

}
