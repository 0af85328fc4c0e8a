/*
 * Sealed base type for the credential shapes, which AccountDetails extends.
 */
package com.renvalio.authorization.api

sealed class Credentials
