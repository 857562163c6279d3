package upload

/**
 * Follows the uploads of media. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class UploadStateTracker
