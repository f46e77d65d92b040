/*
 * Declares JobRepositoryDefaults as a class with no body or members.
 */
package com.melratra.app.feature.job.repository

class JobRepositoryDefaults
