package yu

/** timber.log.Timber under its obfuscated name, as common.registry.d_2. */
typealias d_2 = common.registry.d_2
