package jalbevia

/** Sends a notebook delivery: the delivery repository holder the send jobs read. */
typealias SendJalbeViaUseCase = app.notebook2.ListNotebookDeliveriesUseCase
