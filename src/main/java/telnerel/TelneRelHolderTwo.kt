/*
 * Gives callers read-only access to the TelneRelRepository it was built with.
 */
package telnerel

import app.contract.TelneRelRepository

class TelneRelHolderTwo(val telneRelRepository: TelneRelRepository)
