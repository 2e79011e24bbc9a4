/*
 * Declares an empty class with no members or behaviour.
 */
package com.obraren.tool.network.core.config

class NetworkConfig
