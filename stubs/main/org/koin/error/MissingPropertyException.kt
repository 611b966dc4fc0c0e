// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: thrown when a
// property is read that was never set.
package org.koin.error

class MissingPropertyException(message: String) : Exception(message)
