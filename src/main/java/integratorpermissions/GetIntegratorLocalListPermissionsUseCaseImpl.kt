package integratorpermissions

/** The locally stored integrator permissions: the provider the other screens inject. */
typealias GetIntegratorLocalListPermissionsUseCaseImpl = integrator.access.PermissionsProvider
