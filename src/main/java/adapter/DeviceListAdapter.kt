package adapter

/** The Bluetooth device list adapter (MultiTypeAdapter's mode 0) under the name the discovery callbacks use. */
typealias DeviceListAdapter = app.adapter4.MultiTypeAdapter
