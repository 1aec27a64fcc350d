/*
 * Declares TreeNode as a class with no state or members.
 */
package tree

class TreeNode
