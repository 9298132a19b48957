// A stand-in for the library Didomi (io.didomi.sdk:android), which no registry here serves.
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready")
