/*
 * Declares an empty marker interface with no members.
 */
package com.quavafen.stepaward.base.activity

interface BaseView
