package com.zenrador.fismobile.api

/**
 * A claim as the claims service returns it; no caller reads a field of it yet.
 */
class ApiClaim

/**
 * The body of a claim submission; no caller builds one yet.
 */
class SubmitClaimBody

/**
 * The template a new claim is entered in; no caller reads it yet.
 */
class ClaimEntryTemplateResponse
