// Stand-in for the mediation SDK's load-events listener type.
package adlisteners

interface AdEventsListener
