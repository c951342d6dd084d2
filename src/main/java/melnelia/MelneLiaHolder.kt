/*
 * Wraps a MelneLiaRepository given at construction, exposed read-only as repository.
 */
package melnelia

import app.contract.MelneLiaRepository

class MelneLiaHolder (
    val repository: MelneLiaRepository
)
