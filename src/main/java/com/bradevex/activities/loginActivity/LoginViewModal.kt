/*
 * Declares LoginViewModal as a bare class with no members or body.
 */
package com.bradevex.activities.loginActivity

class LoginViewModal
