/*
 * Empty abstract base for completion handlers such as OnCancelHandler.
 */
package app.coroutines3;

public abstract class ResumeTaskBase extends CompletionHandlerBase {
}
